/*
 * Exposes a count of items through a single getItemCount method.
 */
package com.dalrozo.generator.ui

interface ItemCountProvider {
    fun getItemCount(): Int
}
