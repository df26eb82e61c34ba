/*
 * Declares a deferred register for container types in the taldetia namespace and registers one
 * "shulker" type. Its factory is ShulkerContainer's PacketBuffer constructor. The register must be
 * attached to the mod event bus before SHULKER.get() can resolve, and ShulkerContainer calls that
 * in its constructor.
 */
package com.taldetia.container;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModContainers {
    public static final DeferredRegister<ContainerType<?>> TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "taldetia");
    public static final RegistryObject<ContainerType<ShulkerContainer>> SHULKER = TYPES.register("shulker", () -> IForgeContainerType.create(ShulkerContainer::new));
    private ModContainers() {}
}
