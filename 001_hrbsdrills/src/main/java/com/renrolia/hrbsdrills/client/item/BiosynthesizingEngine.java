/*
 * An item that puts one translated tooltip line, keyed
 * item.hrbsdrills.biosynthesizing_engine.tooltip, into the list before the superclass m_7373_
 * appends anything of its own.
 */
package com.renrolia.hrbsdrills.client.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BiosynthesizingEngine extends Item {
    public BiosynthesizingEngine(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("item.hrbsdrills.biosynthesizing_engine.tooltip"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
