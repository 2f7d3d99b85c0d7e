// Stand-in for Minecraft 1.20.1 (not the real one): a model layer, held, never drawn, so its mesh is not kept.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	/** create */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}
}
