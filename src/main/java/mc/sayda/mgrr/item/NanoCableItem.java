/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;

public class NanoCableItem extends Item {
    public NanoCableItem() {
        super(new Item.Properties());
    }
}
