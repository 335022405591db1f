package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the owner that p is made for.
 */
class o {
}
