/*
 * Deprecated empty subclass of BaseViewHelper that inherits everything unchanged.
 */
package app.compat.legacy;

import helper.BaseViewHelper;

@Deprecated
public final class LegacyViewHelper extends BaseViewHelper {
}
