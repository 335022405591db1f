/*
 * The base of the response models here. It has a top-level result code and message, and a head
 * object with its own result code and message. The two pairs are stored separately, and nothing
 * here reconciles them.
 */
package com.fenrodor.mj.bean;

/**
 * 通用应答：结果码、提示信息和应答头；其余应答在此之上加 body
 */
public class StandardMjBean {

    /**
     * A primitive int, so an absent key leaves 0 and reads the same as a code of 0.
     */
    private int resultCode;
    private String message;
    private HeadBean head;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * The head's resultCode also defaults to 0 and is separate from the top-level one.
     */
    public static class HeadBean {
        private int resultCode;
        private String message;

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
