/*
 * Top-level log tag used by Aplicacion and MyFirebaseMessagingService.
 */
package com.jalvefen.caducados

const val TAG: String = "Aplicacion"
