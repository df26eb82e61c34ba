/*
 * Lets the player pick a backpack style: three tabs switch category by replacing the screen with a
 * new one for that category, and a two-column grid lists that category's styles, each sending
 * Network.selectBackpack with its id. Labels are built from ClientSync's unlock mask and the style
 * stored in the player's ExtraShulkerInventory, and they are rebuilt every tick, so a change the
 * server confirms appears without reopening.
 */
package com.taldetia.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.network.Network;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class BackpackScreen extends Screen {
    /**
     * Nine entries cover the largest category; the entries beyond a smaller category's count stay
     * null.
     */
    private final Button[] choices = new Button[9];
    private final int category;

    public BackpackScreen() { this(0); }
    private BackpackScreen(int category) {
        super(new TranslationTextComponent("gui.taldetia.backpack.title"));
        // The value is clamped to 0..2 so the start and count choices always land on one of the
        // three categories.
        this.category = Math.max(0, Math.min(2, category));
    }

    @Override
    protected void func_231160_c_() {
        // On a 300-wide screen each button is min(148, 138) = 138 wide, and the centred pair
        // starts at (300 - 276 - 8) / 2 = 8.
        int buttonW = Math.min(148, (this.field_230708_k_ - 24) / 2);
        int gap = 8;
        int dualLeft = (this.field_230708_k_ - buttonW * 2 - gap) / 2;
        String[] categories = new String[]{"wasteland", "military", "space"};
        int tabW = Math.min(96, (this.field_230708_k_ - 32) / 3);
        int tabGap = 4;
        int tabLeft = (this.field_230708_k_ - tabW * 3 - tabGap * 2) / 2;
        for (int i = 0; i < 3; i++) {
            // The index is copied so each tab's lambda opens its own category.
            int selected = i;
            ITextComponent tabLabel = new TranslationTextComponent("gui.taldetia.backpack.category." + categories[i]);
            if (i == this.category) tabLabel = new StringTextComponent("» ").func_230529_a_(tabLabel);
            this.func_230480_a_(new Button(tabLeft + i * (tabW + tabGap), 48, tabW, 20, tabLabel, b -> this.field_230706_i_.func_147108_a(new BackpackScreen(selected))));
        }
        // Style ids run 0-8, 9-14 and 15-18, which is 19 in all and matches the range ClientSync
        // accepts.
        int start = this.category == 0 ? 0 : this.category == 1 ? 9 : 15;
        int count = this.category == 0 ? 9 : this.category == 1 ? 6 : 4;
        int top = 74;
        for (int i = 0; i < choices.length && i < count; i++) {
            final int id = start + i;
            int x = dualLeft + (i % 2) * (buttonW + gap);
            // Buttons fill rows of two spaced 25 apart, so the ninth button of category 0 sits
            // alone at dualLeft, y = 74 + 4*25 = 174.
            int y = top + (i / 2) * 25;
            this.choices[i] = this.func_230480_a_(new Button(x, y, buttonW, 22, label(id), b -> Network.selectBackpack(id)));
        }
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        int start = this.category == 0 ? 0 : this.category == 1 ? 9 : 15;
        int count = this.category == 0 ? 9 : this.category == 1 ? 6 : 4;
        for (int i = 0; i < count; i++) {
            if (choices[i] != null) choices[i].func_238482_a_(label(start + i));
        }
    }

    private ITextComponent label(int id) {
        // A locked style shows its backpackUnlockCost ahead of its name; an unlocked style gets a
        // star only when it is the current one.
        if (!ClientSync.isBackpackUnlocked(id)) {
            return new TranslationTextComponent("gui.taldetia.backpack.locked_prefix", ExtraShulkerInventory.backpackUnlockCost(id)).func_230529_a_(BackpackModels.name(id));
        }
        String prefix = getSelectedStyle() == id ? "★ " : "";
        return new StringTextComponent(prefix).func_230529_a_(BackpackModels.name(id));
    }

    private int getSelectedStyle() {
        // With no player or no capability this falls back to 0, which stars style 0.
        if (this.field_230706_i_ == null || this.field_230706_i_.field_71439_g == null) return 0;
        return PlayerShulkers.of(this.field_230706_i_.field_71439_g).map(ExtraShulkerInventory::getBackpackStyle).orElse(0);
    }

    @Override
    public void func_230430_a_(MatrixStack matrices, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrices);
        super.func_230430_a_(matrices, mouseX, mouseY, partialTicks);
        this.func_238472_a_(matrices, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 22, 0xFFFFFF);
        this.func_238472_a_(matrices, this.field_230712_o_, new TranslationTextComponent("gui.taldetia.backpack.subtitle"), this.field_230708_k_ / 2, 32, 0xC8C8C8);
        this.func_238472_a_(matrices, this.field_230712_o_, new TranslationTextComponent("gui.taldetia.backpack.hint"), this.field_230708_k_ / 2, this.field_230709_l_ - 29, 0xB0B0B0);
        this.func_238472_a_(matrices, this.field_230712_o_, new TranslationTextComponent("gui.taldetia.backpack.hint2"), this.field_230708_k_ / 2, this.field_230709_l_ - 17, 0xA0A0A0);
    }

    @Override
    public boolean func_231177_au__() { return false; }
}
