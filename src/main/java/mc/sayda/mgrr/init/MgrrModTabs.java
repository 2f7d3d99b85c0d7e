/*
 * Registers one creative tab, mgrr:mgrr_tab, labelled by the key item_group.mgrr.mgrr_tab, with a
 * Monsoon helmet stack for its icon. It fills the tab with ten of the mod's items in a fixed
 * order.
 */
package mc.sayda.mgrr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"mgrr");
	/**
	 * The ItemStack supplier and the item-list callback both call get() lazily, so items are
	 * resolved only after the item register has run, not when this field is created.
	 */
	public static final RegistryObject<CreativeModeTab> MGRR_TAB = REGISTRY.register("mgrr_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mgrr.mgrr_tab"))
					.m_257737_(() -> new ItemStack(MgrrModItems.MONSOON_HELMET.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(MgrrModItems.BLOODLUST.get());
						tabData.m_246326_(MgrrModItems.HF_BLADE.get());
						tabData.m_246326_(MgrrModItems.MURASAMA_SHEATHED.get());
						tabData.m_246326_(MgrrModItems.NANO_CABLE.get());
						tabData.m_246326_(MgrrModItems.JETSTREAM_HELMET.get());
						tabData.m_246326_(MgrrModItems.JETSTREAM_CHESTPLATE.get());
						tabData.m_246326_(MgrrModItems.DYSTOPIA.get());
						tabData.m_246326_(MgrrModItems.LETRANGER.get());
						tabData.m_246326_(MgrrModItems.MONSOON_HELMET.get());
						tabData.m_246326_(MgrrModItems.RAIDEN_HELMET.get());
					}).m_257652_());
}
