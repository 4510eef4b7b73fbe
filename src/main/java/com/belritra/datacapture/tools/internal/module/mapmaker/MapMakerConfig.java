/*
 * Holds optional key and value strengths and renders them as text. toString first builds a linked
 * list of name and value nodes for the fields that are set, then joins them.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.Arrays;

/**
 * Holds the configured key and value strengths.
 */
public final class MapMakerConfig {

    public StrengthSetting keyStrength;
    public StrengthSetting valueStrength;

    @Override
    public final String toString() {
        // head is a dummy node and tail tracks the last node added. Fields are appended in order,
        // keyStrength before valueStrength, and a null field adds no node.
        ToStringNode head = new ToStringNode(), node;
        ToStringNode tail = head;
        String s;
        if (keyStrength != null) {
            s = Strings.normalize(keyStrength.toString());
            node = new ToStringNode();
            tail.next = node;
            tail = node;
            tail.value = s;
            tail.name = "keyStrength";
        }
        if (valueStrength != null) {
            s = Strings.normalize(valueStrength.toString());
            node = new ToStringNode();
            tail.next = node;
            tail = node;
            tail.value = s;
            tail.name = "valueStrength";
        }
        // The output starts with f{. If only keyStrength is set, the result is f{keyStrength=X},
        // where X is its normalized text; if neither is set, it is f{}.
        StringBuilder sb = new StringBuilder(32).append('f').append('{');
        String sep = "";
        for (ToStringNode c = head.next; c != null; c = c.next) {
            s = c.value;
            sb.append(sep);
            String name = c.name;
            if (name != null) {
                sb.append(name).append('=');
            }
            if (s != null && s.getClass().isArray()) {
                String arrayString = Arrays.deepToString(new Object[]{s});
                sb.append(arrayString, 1, arrayString.length() - 1);
            } else {
                sb.append(s);
            }
            // sep starts empty, so the first pair has no leading comma and each later pair is
            // preceded by ", ".
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
