/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.reflection;

/**
 * Marker interface with no members.
 */
public interface k {
}
