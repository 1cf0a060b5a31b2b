/*
 * Declares no members and only carries a type parameter T.
 */
package com.dalrozo.generator.ui

interface TypedMarker<T> {
}
