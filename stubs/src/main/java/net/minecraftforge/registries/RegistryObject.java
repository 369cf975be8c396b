// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String name;
    T value;

    RegistryObject(String name) {
        this.name = name;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
}
