/*
 * Declares an empty final subclass of ExtensionBase adding no members.
 */
package extension;

import base.ExtensionBase;

public final class ExtensionDefaults extends ExtensionBase {
}
