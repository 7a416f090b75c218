/*
 * Contract for a model that must release what it holds when its owner calls onCleared.
 */
package com.lordefen.module_base.base_ac;

public interface IModel {
	void onCleared();
}
