/*
 * Holds the two strings a list row shows, read back through the getters.
 */
package com.network.myapplication;

// Una fila de las listas: nombre y descripcion
public class MenuItem {
    private final String name;
    private final String description;

    /**
     * Only the first two arguments are kept; the last three are ignored.
     */
    public MenuItem(String name, String description, String p3, String p4, String p5) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
