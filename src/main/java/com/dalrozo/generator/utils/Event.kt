package com.dalrozo.generator.utils

/**
 * A message from a view model to its screen: name says what to do, content carries what it needs,
 * e.g. the file for "open_pdf" or the text for "show_toast".
 */
class Event<out T>(val name: T, val content: Any? = null)
