/*
 * Four public ints give a rectangle's position and size. Being Serializable, the object can be
 * passed whole wherever a Serializable is accepted.
 */
package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;

/**
 * A rectangle on a template image, in the template's own pixels.
 */
public class Frame implements Serializable {
    public int frameX;
    public int frameY;
    public int frameWidth;
    public int frameHeight;
}
