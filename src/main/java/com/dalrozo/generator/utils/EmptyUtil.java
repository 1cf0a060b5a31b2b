/*
 * Package-private class with no members and no behavior.
 */
package com.dalrozo.generator.utils;

class EmptyUtil {}
