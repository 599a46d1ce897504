/*
 * Integer resource identifier constants; the private constructor prevents creating instances.
 */
package io.github.inflationx.viewpump;

public final class R$id {
    public static final int viewpump_layout_res = 2131299673;
    public static final int viewpump_tag_id = 2131299674;

    private R$id() {
    }
}
