/*
 * Checks which template each factory builds for a given template id: primary, secondary, tertiary
 * and splash, plus the builder for chained factories. Each build gets the same context, config
 * provider, listener and ad listener, so identity checks show where each object ends up. A built
 * template is expected to be a StandInTemplate with the asked-for id, and an id a factory does not
 * know gives null.
 */
package com.ixtavio.mobad.template.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.config.ConfigProvider;
import com.ixtavio.mobad.template.primary.StandInTemplate;
import com.ixtavio.mobad.template.splash.AnimationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Object config = new Object();
    /**
     * Returns the same object for any argument, so assertSame on a template's config shows whether
     * the provider's value was passed through.
     */
    private final ConfigProvider configProvider = c -> config;
    /**
     * Empty anonymous listeners; they are only ever compared by identity.
     */
    private final AdTemplate.Listener listener = new AdTemplate.Listener() { };
    private final AdListener adListener = new AdListener() { };

    private AdTemplate create(TemplateFactory factory, int id) {
        return factory.create(context, id, configProvider, listener, adListener);
    }

    /**
     * Fails with a ClassCastException if the template is not a StandInTemplate, and with an
     * assertion error if the id differs.
     */
    private static StandInTemplate built(AdTemplate template, int id) {
        StandInTemplate built = (StandInTemplate) template;
        assertEquals(id, built.templateId);
        return built;
    }

    @Test
    public void primaryDecoratesTheIdsThatHaveADecorator() {
        TemplateFactory factory = new PrimaryTemplateFactory();
        // Id 5 is wrapped in a decorator: the outer template holds the listener, while the inner
        // one holds only the ad listener.
        DecoratedTemplate decorated = (DecoratedTemplate) create(factory, 5);
        assertSame(listener, decorated.getListener());
        StandInTemplate inner = built(decorated.getInner(), 5);
        assertNull("the listener goes on the container", inner.getListener());
        assertSame(adListener, inner.adListener);

        // Id 27 has no decorator, so the listener and the config go straight onto the plain
        // template.
        StandInTemplate plain = built(create(factory, 27), 27);
        assertSame(listener, plain.getListener());
        assertSame(config, plain.config);

        assertNull(create(factory, 4242));
    }

    @Test
    public void secondaryBuildsEachShapeAndRefusesUnknownIds() {
        TemplateFactory factory = new SecondaryTemplateFactory();
        StandInTemplate plain = built(create(factory, 2148), 2148);
        assertSame(listener, plain.getListener());
        assertNull(plain.config);
        // Within the secondary factory, only 2049 gets the config; 2148 and 2126 are built without
        // one, and primary id 5 is unknown here.
        assertSame(config, built(create(factory, 2049), 2049).config);
        assertNull(built(create(factory, 2126), 2126).config);
        assertNull(create(factory, 5));
    }

    @Test
    public void tertiaryBuildsEachShapeAndRefusesUnknownIds() {
        TemplateFactory factory = new TertiaryTemplateFactory();
        // For the tertiary factory, 10002 gets the config while 2159 does not, though 2159 still
        // gets the listener.
        assertSame(config, built(create(factory, 10002), 10002).config);
        StandInTemplate noConfig = built(create(factory, 2159), 2159);
        assertNull(noConfig.config);
        assertSame(listener, noConfig.getListener());
        assertNull(create(factory, 5));
    }

    @Test
    public void splashPicksTheAnimationAndFallsBackToTheDefaultFactory() {
        TemplateFactory factory = new SplashTemplateFactory();
        // The splash factory picks the animation from the id: 63 SPLASH, 64 BREATH, 2041 NONE and
        // 2042 SLIDE_UP.
        assertEquals(AnimationType.SPLASH, built(create(factory, 63), 63).animationType);
        assertEquals(AnimationType.BREATH, built(create(factory, 64), 64).animationType);
        assertEquals(AnimationType.NONE, built(create(factory, 2041), 2041).animationType);
        StandInTemplate slide = built(create(factory, 2042), 2042);
        assertEquals(AnimationType.SLIDE_UP, slide.animationType);
        assertSame(config, slide.config);
        assertSame(listener, slide.getListener());

        // Ids the splash factory has no animation for fall back to the default factory, so 5 comes
        // back decorated and 84 is built with no animation. 4242 is unknown to both and gives
        // null.
        assertTrue(create(factory, 5) instanceof DecoratedTemplate);
        assertNull(built(create(factory, 84), 84).animationType);
        assertNull(create(factory, 4242));
    }

    @Test
    public void chainedBuilderKeepsTheFactoriesInOrder() {
        TemplateFactory primary = new PrimaryTemplateFactory();
        TemplateFactory splash = new SplashTemplateFactory();
        ChainedTemplateFactory.ChainedFactoryBuilder builder = new ChainedTemplateFactory.ChainedFactoryBuilder();
        // add returns the same builder, so calls can be chained.
        assertSame(builder, builder.add(primary));
        // configure adds a factory just as add does, which is why the chain holds two factories in
        // the order they were given.
        ChainedTemplateFactory chained = builder.configure(splash).build();
        assertEquals(2, chained.getFactories().size());
        assertSame(primary, chained.getFactories().get(0));
        assertSame(splash, chained.getFactories().get(1));
        try {
            // A null factory is refused with a NullPointerException and is not added, so the
            // builder still builds exactly two.
            builder.add(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals(2, builder.build().getFactories().size());
        }
    }
}
