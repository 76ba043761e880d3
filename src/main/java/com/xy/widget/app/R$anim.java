/*
 * Declares an empty animation resource holder class with no members here.
 */
package com.xy.widget.app;

public final class R$anim {
}
