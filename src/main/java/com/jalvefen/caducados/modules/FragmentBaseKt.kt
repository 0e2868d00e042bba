/*
 * Declares a logging tag that is private to this file.
 */
package com.jalvefen.caducados.modules

private const val TAG = "FragmentBase"
