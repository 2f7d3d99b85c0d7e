/*
 * Binds the magnetic force projectile entity type to ThrownItemRenderer during client renderer
 * registration on the mod bus.
 */
package mc.sayda.mgrr.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MgrrModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the entity type here, so its register must already have run when this
		// event fires.
		event.registerEntityRenderer(MgrrModEntities.MAGNETIC_FORCE_PROJECTILE.get(),
				ThrownItemRenderer::new);
	}
}
