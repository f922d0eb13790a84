// Stands in for Minecraft's NonNullList: a fixed-size list that refuses null elements.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * clear() throws here, unlike Minecraft's list, which refills every slot with the default.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final Object[] elements;

    private NonNullList(Object[] elements) {
        this.elements = elements;
    }

    public static <E> NonNullList<E> withSize(int size, E defaultValue) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, Objects.requireNonNull(defaultValue));
        return new NonNullList<>(elements);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public E set(int index, E element) {
        E previous = get(index);
        elements[index] = Objects.requireNonNull(element);
        return previous;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
