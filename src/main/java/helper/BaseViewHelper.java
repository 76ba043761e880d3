package helper;

/**
 * Base class of the view helpers. LegacyViewHelper is its deprecated alias; it declares no members.
 */
public class BaseViewHelper {
}
