package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the bridge interface that p implements; t's members plus the focus lookup.
 */
interface w {
    Object a(int id);

    java.util.List<Object> a(String text, int id);

    boolean a(int id, int action, android.os.Bundle arguments);

    Object b(int focus);
}
