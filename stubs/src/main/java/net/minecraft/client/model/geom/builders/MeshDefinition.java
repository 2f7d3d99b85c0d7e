// Stand-in for Minecraft 1.20.1 (not the real one): a model's parts; nothing is drawn, so it holds none.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
