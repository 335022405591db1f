package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the record helper for release 16 and later, as for 15.
 */
class z extends y {
}
