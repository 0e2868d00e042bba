package com.jalvefen.caducados.modules.editor.view.item

/**
 * Long constant at file level, usable without an instance.
 */
const val delayPrincipal = 350L
