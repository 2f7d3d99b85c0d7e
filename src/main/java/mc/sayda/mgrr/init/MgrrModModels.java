/*
 * Adds two layer definitions during the client's layer registration event. Each is keyed by its
 * model class's LAYER_LOCATION and built by that class's createBodyLayer, so anything that bakes
 * or fetches those locations later finds a matching definition.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.client.model.Modeljetstream2;
import mc.sayda.mgrr.client.model.Modelnano_machines2;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MgrrModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelnano_machines2.LAYER_LOCATION, Modelnano_machines2::createBodyLayer);
		event.registerLayerDefinition(Modeljetstream2.LAYER_LOCATION, Modeljetstream2::createBodyLayer);
	}
}
