/*
 * Holds a field name and its text plus a link to the next node, forming the list that
 * MapMakerConfig.toString joins.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

public final class ToStringNode {
    public String name;
    public String value;
    public ToStringNode next;
}
