package com.ixtavio.mobad.template.factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the factories that its builder collected, in the order they were added.
 */
public class FactoryBase<T> {
    private final List<T> factories;

    @SuppressWarnings("unchecked")
    protected FactoryBase(FactoryBaseBuilder builder) {
        this.factories = Collections.unmodifiableList(new ArrayList<>((List<T>) builder.factories));
    }

    public List<T> getFactories() {
        return factories;
    }

    /**
     * Collects factories for a {@link FactoryBase}.
     */
    public static class FactoryBaseBuilder {
        private final List<Object> factories = new ArrayList<>();

        public FactoryBaseBuilder add(Object factory) throws NullPointerException {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            factories.add(factory);
            return this;
        }
    }
}
