package com.jalvefen.caducados;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class carrying the data binding build marker annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
