/*
 * Empty abstract class with no members, usable only as a type to extend.
 */
package com.belritra.datacapture.barcode.internal;

public abstract class NotInListSwitchMap {
}
