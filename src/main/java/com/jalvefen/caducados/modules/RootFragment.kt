package com.jalvefen.caducados.modules

/**
 * Log tag. It is private to this file, so other files declare their own.
 */
private const val TAG = "RootFragment"
