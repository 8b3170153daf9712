/*
 * Robolectric test of the QuicConfig switches, which are read through the QuicConfigLogic
 * registered with HeyCenter.regService. Before any push every switch reads as off. A push changes
 * them, an entity whose first argument is 0 turns them all off, and a newly registered instance
 * reads back the last pushed entity.
 */
package com.heytap.nearx.okhttp.extension.quicconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.heytap.common.i;
import com.heytap.nearx.tangramconfig.g_2;
import com.heytap.nearx.taphttp.core.HeyCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuicConfigTest {

    @Test
    public void switchesComeFromPushedAndPersistedConfig() {
        Context context = RuntimeEnvironment.getApplication();
        i logger = new i();
        QuicConfigLogic logic = new QuicConfigLogic();
        HeyCenter.regService(QuicConfigLogic.class, logic);
        assertFalse(QuicConfig.INSTANCE.isClosedQuic(context, logger));
        // A null context also reads as off instead of failing.
        assertFalse(QuicConfig.INSTANCE.isClosedQuic(null, logger));

        g_2 cloud = new g_2();
        logic.setCloudConfigCtrl(cloud, context, logger);
        // Config is pushed under the interface's class name as its key.
        cloud.push(IQuicConfigUpdate.class.getName(), new QuicConfigEntity(1, 1, 0, 5, 1));
        assertTrue(QuicConfig.INSTANCE.isClosedQuic(context, logger));
        assertFalse(QuicConfig.INSTANCE.isClosedReuse(context, logger));
        assertTrue(QuicConfig.INSTANCE.isCloseZeroRtt(context, logger));
        assertEquals(1, QuicConfig.INSTANCE.getMaxConcurrentStreams(new HeyCenter(context, logger)));

        cloud.push(IQuicConfigUpdate.class.getName(), new QuicConfigEntity(0, 1, 1, 1, 1));
        assertFalse(QuicConfig.INSTANCE.isClosedQuic(context, logger)); // disabled: every switch off

        // Registering a new, unsubscribed logic still reads the persisted entity.
        HeyCenter.regService(QuicConfigLogic.class, new QuicConfigLogic());
        assertFalse(QuicConfig.INSTANCE.isClosedQuic(context, logger));
        // The comparison relies on QuicConfigEntity equality by value.
        assertEquals(new QuicConfigEntity(0, 1, 1, 1, 1), new QuicConfigLogic().quicConfigEntity(context, logger));

        // Another product's logic subscribes to its own config too.
        QuicConfigLogic other = new QuicConfigLogic();
        g_2 otherCloud = new g_2();
        other.setCloudConfigCtrl(otherCloud, context, logger);
        // Each logic instance keeps its own subscription, so other reads the entity pushed to its
        // own cloud.
        otherCloud.push(IQuicConfigUpdate.class.getName(), new QuicConfigEntity(1, 0, 0, 1, 1));
        assertEquals(new QuicConfigEntity(1, 0, 0, 1, 1), other.quicConfigEntity(context, logger));
    }
}
