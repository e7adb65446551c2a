/*
 * Subclasses FileProvider with no changes, giving a separately named provider class.
 */
package com.renrilix.happystep.tools;

import androidx.core.content.FileProvider;

public class UmengFileProvider extends FileProvider {
}
