/*
 * Top-level TAG used by RepositoryFirebaseDatosUsuario's log calls.
 */
@file:JvmName("RepositoryFirebaseDatosUsuarioKt")

package com.jalvefen.caducados.model.repositories.configusuario

const val TAG = "RepositoryFirebaseDatosUsuario"
