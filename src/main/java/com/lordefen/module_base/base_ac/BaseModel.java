/*
 * Model base class with an empty onCleared for subclasses to override.
 */
package com.lordefen.module_base.base_ac;

public class BaseModel implements IModel {
    @Override
    public void onCleared() {
    }
}
