/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;

public class MagneticForceItem extends Item {
    public MagneticForceItem() {
        super(new Item.Properties());
    }
}
