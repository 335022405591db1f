package com.fenrodor.mj.common;

/**
 * @Description: 该接口的实现类不会被混淆
 */
public interface NotObfuscateInterface {
}
