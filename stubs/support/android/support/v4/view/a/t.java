package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the bridge interface that n implements (finds nodes, performs actions).
 */
interface t {
    Object a(int id);

    java.util.List<Object> a(String text, int id);

    boolean a(int id, int action, android.os.Bundle arguments);
}
