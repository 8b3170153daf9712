package com.ixtavio.mobad.template.factory;

/**
 * Template factory assembled by a {@link ChainedFactoryBuilder}.
 */
public class ChainedTemplateFactory extends FactoryBase<TemplateFactory> {
    /**
     * Builder helper for constructing {@link ChainedTemplateFactory}.
     */
    public static class ChainedFactoryBuilder extends FactoryBase.FactoryBaseBuilder {
        /**
         * Adds a factory to the builder.
         *
         * @param factory factory to add
         * @return this builder
         */
        public ChainedFactoryBuilder configure(Object factory) throws NullPointerException {
            // The cast holds only if the base add returns this builder. Anything else throws
            // ClassCastException.
            return (ChainedFactoryBuilder) super.add(factory);
        }

        @Override
        public FactoryBase.FactoryBaseBuilder add(Object factory) throws NullPointerException {
            // The base-type add is routed through configure, so both entry points take the same
            // path and return a ChainedFactoryBuilder.
            return this.configure(factory);
        }

        /**
         * Builds the {@link ChainedTemplateFactory} instance.
         *
         * @return new ChainedTemplateFactory
         */
        public ChainedTemplateFactory build() {
            return new ChainedTemplateFactory(this);
        }
    }

    /**
     * Constructs a ChainedTemplateFactory.
     *
     * @param builder builder containing factory list
     */
    public ChainedTemplateFactory(ChainedFactoryBuilder builder) {
        super(builder);
    }
}
