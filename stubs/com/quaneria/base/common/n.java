/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serializable map of several values a key, kept in insertion order.
 */
public class n<K, V> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<K, List<V>> m_Map = new LinkedHashMap<K, List<V>>();

    public void a(K key, V value) {
        List<V> values = m_Map.get(key);
        if (values == null) {
            values = new ArrayList<V>();
            m_Map.put(key, values);
        }
        values.add(value);
    }

    public Iterator<K> e() {
        return m_Map.keySet().iterator();
    }

    /**
     * The key's values, or null for an unknown key.
     */
    public List<V> c(K key) {
        return m_Map.get(key);
    }
}
