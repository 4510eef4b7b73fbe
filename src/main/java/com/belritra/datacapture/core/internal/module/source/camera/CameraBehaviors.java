/*
 * Holds one process-wide, mutable static CameraBehaviorSet that stays null until assigned.
 */
package com.belritra.datacapture.core.internal.module.source.camera;

public final class CameraBehaviors {
    public static CameraBehaviorSet behaviors;
}
