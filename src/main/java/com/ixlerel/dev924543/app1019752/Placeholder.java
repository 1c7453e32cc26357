/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.ixlerel.dev924543.app1019752;

public final class Placeholder {
}
