package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: a node wrapping a platform AccessibilityNodeInfo.
 */
public class a_2 {
    private final android.view.accessibility.AccessibilityNodeInfo b;

    public a_2(android.view.accessibility.AccessibilityNodeInfo info) {
        this.b = info;
    }

    public Object a() {
        return b;
    }
}
