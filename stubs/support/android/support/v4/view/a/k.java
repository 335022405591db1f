package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: a node provider; by default it finds nothing and performs no action.
 */
public class k {
    public a_2 a(int id) {
        return null;
    }

    public java.util.List a(String text, int id) {
        return null;
    }

    public boolean a(int id, int action, android.os.Bundle arguments) {
        return false;
    }

    public a_2 b(int focus) {
        return null;
    }
}
