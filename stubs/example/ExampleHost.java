/*
 * Example host for the stand-in, not part of the mod: it does what Forge and the game do for
 * taldetia and no more. It loads the mod through META-INF/mods.toml and its @Mod class, runs the
 * server and the client in one process, keeps run/config/<mod>-server.toml (re-read when it has
 * changed), logs in the player Dev, then turns each typed line into an action and prints what the
 * server sent the players, and what the client's open screen shows. The actions are listed in the
 * README.
 */
package example;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryEvent;

public final class ExampleHost {
    private static ExampleHost instance;

    public final MinecraftServer server = new MinecraftServer();
    public final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
    private final Minecraft client = Minecraft.func_71410_x();
    /** Each loaded config file with the modification time and size it had when last read. */
    private final Map<CommentedFileConfig, String> configs = new LinkedHashMap<>();
    /** The player whose lines are typed next, the one this process's client plays. */
    public ServerPlayerEntity typing;
    private int mouseX, mouseY;
    /** What the open screen showed when last printed. */
    private String shown = "screen closed";

    private ExampleHost() { }

    /** The one host of this process; the mod is loaded on the first call. */
    public static synchronized ExampleHost get() throws Exception {
        if (instance == null) {
            instance = new ExampleHost();
            instance.load();
        }
        return instance;
    }

    private void load() throws Exception {
        URL modsToml = ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml");
        String modId;
        try (Reader in = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(in).get("mods");
            // Only the first entry of mods.toml is loaded, whereas Forge loads every mod the file
            // lists.
            modId = mods.get(0).get("modId");
        }
        URI uri = modsToml.toURI();
        if ("jar".equals(uri.getScheme())) FileSystems.newFileSystem(uri, Collections.emptyMap());
        Path root = Paths.get(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
            }
        }
        CapabilityManager.INSTANCE.injectTargets.addAll(classes);
        ModLoadingContext.get().activeModId = modId;
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
        }
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        int subscribers = 0;
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !sub.modid().equals(modId) || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            subscribers++;
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            // Every config, whatever its type, goes under run/config here; Forge puts server
            // configs in the world's serverconfig folder instead.
            Path path = Paths.get("run", "config", config.getFileName());
            Files.createDirectories(path.getParent());
            CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).preserveInsertionOrder().build();
            file.load();
            if (config.getSpec().setConfig(file)) file.save();
            configs.put(file, stamp(file));
            System.out.println("config " + path + " " + file.valueMap().keySet());
        }
        // Forge also posts FMLCommonSetupEvent before client setup, and a registry event for each
        // registry type; here the mod bus gets only one Register event and the client setup.
        modBus.post(new RegistryEvent.Register());
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        client.integratedServer = server;
        client.field_71441_e = new World();
        System.out.println("loaded " + modClass.getName() + "; containers " + ForgeRegistries.CONTAINERS.getKeys() + "; "
                + subscribers + " client subscribers");
        NetworkRegistry.CHANNELS.forEach((name, channel) -> {
            String version = channel.version.get();
            if (!channel.clientAccepts.test(version) || !channel.serverAccepts.test(version)) throw new IllegalStateException("channel " + name + " refuses version " + version);
            System.out.println("channel " + name + " version " + version + " with " + channel.messageCount() + " messages");
        });
        ServerPlayerEntity dev = join("Dev");
        System.out.println("Dev logged in; capabilities " + dev.func_189511_e(new CompoundNBT()).func_74775_l("ForgeCaps").func_150296_c());
    }

    /** Logs a player in as the server does, and each player already there starts tracking it and it them; the first one is the player of this process's client. */
    public ServerPlayerEntity join(ServerPlayerEntity player) {
        server.world.entities.add(player);
        server.func_184103_al().func_181057_v().add(player);
        ClientPlayerEntity copy = new ClientPlayerEntity(client.field_71441_e, player.func_146103_bH());
        copy.func_145769_d(player.func_145782_y());
        client.field_71441_e.entities.add(copy);
        if (client.field_71439_g == null) client.field_71439_g = copy;
        if (typing == null) typing = player;
        for (ServerPlayerEntity other : server.func_184103_al().func_181057_v()) {
            if (other == player) continue;
            // Every pair of online players starts tracking each other at login here, regardless of
            // distance, while the game starts tracking only within an entity's tracking range.
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(other, player));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, other));
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayerEntity join(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return join(new ServerPlayerEntity(server, server.world, new GameProfile(id, name)));
    }

    /** Re-reads a changed config, then runs a command as the player. */
    public int command(ServerPlayerEntity player, String command) throws IOException {
        reloadChangedConfigs();
        return execute(player, command);
    }

    /** Runs a command as the player, as the server does for a typed line; a syntax error goes back to the player. */
    private int execute(ServerPlayerEntity player, String command) {
        CommandSource source = new CommandSource(server, player, player.permissionLevel);
        try {
            return commands.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        }
    }

    private void reloadChangedConfigs() throws IOException {
        for (Map.Entry<CommentedFileConfig, String> entry : configs.entrySet()) {
            String now = stamp(entry.getKey());
            if (entry.getValue().equals(now)) continue;
            // The file is reloaded, but no reloading event reaches the mod, unlike Forge, which
            // posts one after a watched config changes.
            entry.getKey().load();
            entry.setValue(now);
        }
    }

    private static String stamp(CommentedFileConfig file) throws IOException {
        return Files.getLastModifiedTime(file.getNioPath()) + "/" + Files.size(file.getNioPath());
    }

    /** One typed line, its actions split by ";": the actions, one tick, the open screen if it changed, what each player was sent. */
    public void line(String line) throws IOException {
        reloadChangedConfigs();
        for (String action : line.split(";")) action(action.trim());
        // The world advances exactly one tick per typed line, not twenty per second as on a
        // running server.
        server.world.tick();
        client.field_71441_e.tick();
        if (client.field_71462_r != null) client.field_71462_r.func_231023_e_();
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            if (!player.field_71070_bA.func_75145_c(player)) closeMenu(player);
            player.field_71070_bA.func_75142_b();
        }
        printScreen();
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            for (ITextComponent message : player.messages) System.out.println("[" + player.func_146103_bH().getName() + "] " + message.getString());
            player.messages.clear();
        }
    }

    private void action(String line) throws IOException {
        String[] words = line.split("\\s+");
        List<String> flags = Arrays.asList(words);
        PlayerInventory inventory = typing.field_71071_by;
        if (line.startsWith("/")) {
            System.out.println("result " + execute(typing, line.substring(1)));
        } else if (words[0].equals("op") && words.length == 2) {
            typing.permissionLevel = Integer.parseInt(words[1]);
        } else if (words[0].equals("join") && words.length == 2) {
            join(words[1]);
        } else if (words[0].equals("as") && words.length == 2) {
            ServerPlayerEntity player = server.func_184103_al().func_152612_a(words[1]);
            if (player == null) {
                System.out.println("no player named " + words[1]);
                return;
            }
            closeMenu(typing);
            typing = player;
            client.field_71439_g = (PlayerEntity) client.field_71441_e.func_73045_a(player.func_145782_y());
        } else if ((words[0].equals("hold") || words[0].equals("give")) && words.length >= 2) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), words.length > 2 ? Integer.parseInt(words[2]) : 1);
            if (words[0].equals("hold")) inventory.func_70437_b(stack);
            else if (inventory.func_70447_i() >= 0) inventory.func_70299_a(inventory.func_70447_i(), stack);
            else System.out.println("inventory full");
        } else if (words[0].equals("inventory")) {
            client.func_147108_a(new InventoryScreen(client.field_71439_g));
        } else if (words[0].equals("xp") && words.length == 2) {
            typing.field_71068_ca = Integer.parseInt(words[1]);
        } else if (words[0].equals("look")) {
            look();
        } else if (words[0].matches("click|slot|button|mouse") && client.field_71462_r == null) {
            System.out.println("no screen open");
        } else if (words[0].equals("click") && words.length >= 3) {
            mouseX = Integer.parseInt(words[1]);
            mouseY = Integer.parseInt(words[2]);
            int button = flags.contains("right") ? 1 : 0;
            Screen.shiftDown = flags.contains("shift");
            // No MouseClickedEvent.Post is posted when the screen leaves a click unhandled, unlike
            // Forge's mouse handler.
            if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseClickedEvent.Pre(client.field_71462_r, mouseX, mouseY, button))) client.field_71462_r.func_231044_a_(mouseX, mouseY, button);
            Screen.shiftDown = false;
        } else if (words[0].equals("mouse") && words.length == 3) {
            mouseX = Integer.parseInt(words[1]);
            mouseY = Integer.parseInt(words[2]);
        } else if (words[0].equals("button") && words.length == 2) {
            List<Widget> buttons = client.field_71462_r.field_230710_m_;
            int n = Integer.parseInt(words[1]);
            if (n < buttons.size()) buttons.get(n).func_230982_a_(mouseX, mouseY);
            else System.out.println("the screen has " + buttons.size() + " buttons");
        } else if (words[0].equals("slot") && words.length >= 2) {
            typing.field_71070_bA.click(Integer.parseInt(words[1]), flags.contains("shift"), typing);
        } else if (words[0].equals("close")) {
            closeMenu(typing);
        } else if (line.matches("gamerule keepInventory (true|false)")) {
            server.world.func_82736_K().set(GameRules.field_223600_c, Boolean.parseBoolean(words[2]));
        } else if (words[0].equals("die")) {
            die();
        } else if (words[0].equals("relog")) {
            closeMenu(typing);
            // The old entity leaves without a PlayerLoggedOutEvent or stop-tracking events, which
            // Forge and the game fire on logout. Its data passes through NBT in memory rather than
            // through the player's save file.
            ServerPlayerEntity old = typing, fresh = successor(old);
            fresh.func_70020_e(old.func_189511_e(new CompoundNBT()));
            server.world.entities.remove(old);
            server.func_184103_al().func_181057_v().remove(old);
            client.field_71441_e.entities.removeIf(e -> e.func_145782_y() == old.func_145782_y());
            typing = null;
            client.field_71439_g = null;
            join(fresh);
        } else {
            System.out.println("unknown action: " + line + " (try /command, op N, join NAME, as NAME, hold ITEM [COUNT], give ITEM [COUNT],"
                    + " inventory, click X Y [right] [shift], slot N [shift], close, gamerule keepInventory true|false, die, relog,"
                    + " xp N, mouse X Y, button N, look)");
        }
    }

    /** The typing player dies: the drops are printed and left in the world, then the player respawns as the server does. */
    private void die() {
        closeMenu(typing);
        typing.func_70106_y();
        LivingDropsEvent drops = new LivingDropsEvent(typing);
        if (!server.world.func_82736_K().func_223586_b(GameRules.field_223600_c)) {
            // Only the main inventory list is dropped, yet the clear below also empties armour and
            // offhand, whereas the game drops all three.
            for (ItemStack stack : typing.field_71071_by.field_70462_a) {
                if (!stack.func_190926_b()) drops.getDrops().add(new ItemEntity(server.world, typing.func_226277_ct_(), typing.func_226278_cu_(), typing.func_226281_cx_(), stack));
            }
            typing.field_71071_by.func_174888_l();
        }
        MinecraftForge.EVENT_BUS.post(drops);
        for (ItemEntity drop : drops.getDrops()) System.out.println("drop " + drop.func_92059_d() + " at " + drop.func_226277_ct_() + " " + drop.func_226278_cu_() + " " + drop.func_226281_cx_());
        server.world.entities.addAll(drops.getDrops());
        ServerPlayerEntity fresh = successor(typing);
        fresh.func_145769_d(typing.func_145782_y());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, typing, true));
        server.world.entities.set(server.world.entities.indexOf(typing), fresh);
        server.func_184103_al().func_181057_v().set(server.func_184103_al().func_181057_v().indexOf(typing), fresh);
        typing = fresh;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
    }

    /** Renders each player the client sees, as the game's player renderer does, and prints what was drawn after it: the model parts, their colours and the texture. */
    private void look() {
        for (Entity entity : client.field_71441_e.entities) {
            if (!(entity instanceof PlayerEntity)) continue;
            List<String> colours = new ArrayList<>();
            List<ResourceLocation> textures = new ArrayList<>();
            IRenderTypeBuffer buffers = type -> {
                textures.add(type.texture);
                return (x, y, z, width, height, depth, red, green, blue) -> colours.add(String.format("#%02x%02x%02x", (int) (red * 255), (int) (green * 255), (int) (blue * 255)));
            };
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post((PlayerEntity) entity, new PlayerRenderer(), new MatrixStack(), buffers, 15728880));
            System.out.println("look " + ((PlayerEntity) entity).func_146103_bH().getName() + ": "
                    + (colours.isEmpty() ? "nothing on the back" : colours.size() + " parts in " + new LinkedHashSet<>(colours) + " with " + textures));
        }
    }

    /** The same player in a new entity, with its op level and inventory. */
    private ServerPlayerEntity successor(ServerPlayerEntity old) {
        ServerPlayerEntity fresh = new ServerPlayerEntity(server, server.world, old.func_146103_bH());
        fresh.permissionLevel = old.permissionLevel;
        // Only slots 0 to 35 and the op level carry over. With keepInventory on, armour, offhand
        // and experience levels are therefore lost, whereas the game copies all of them on
        // respawn.
        for (int i = 0; i < 36; i++) fresh.field_71071_by.func_70299_a(i, old.field_71071_by.func_70301_a(i));
        return fresh;
    }

    /** Closes the menu on the player's client, if this process plays it, then on the server, as the close packet does. */
    private void closeMenu(ServerPlayerEntity player) {
        PlayerEntity local = client.field_71439_g;
        if (local != null && local.func_110124_au().equals(player.func_110124_au())) {
            client.func_147108_a(null);
            if (local.field_71070_bA != local.field_71069_bz) local.field_71070_bA.func_75134_a(local);
            local.field_71070_bA = local.field_71069_bz;
        }
        if (player.field_71070_bA != player.field_71069_bz) player.field_71070_bA.func_75134_a(player);
        player.field_71070_bA = player.field_71069_bz;
    }

    /** Draws the open screen and prints what it shows when that has changed: the menu's slots, the cursor, the text and items drawn. */
    private void printScreen() {
        Screen screen = client.field_71462_r;
        String now = "screen closed";
        if (screen != null) {
            MatrixStack matrices = new MatrixStack();
            screen.func_230430_a_(matrices, mouseX, mouseY, 0);
            // Only the Post draw event is posted; Forge posts DrawScreenEvent.Pre first and skips
            // rendering when it is canceled.
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, matrices, mouseX, mouseY));
            Map<Integer, ItemStack> slots = new TreeMap<>();
            List<Slot> menu = screen instanceof ContainerScreen ? ((ContainerScreen<?>) screen).func_212873_a_().field_75151_b : Collections.emptyList();
            for (int i = 0; i < menu.size(); i++) if (menu.get(i).func_75216_d()) slots.put(i, menu.get(i).func_75211_c());
            now = "screen " + screen.func_231171_q_().getString() + " slots " + slots + " cursor " + client.field_71439_g.field_71071_by.func_70445_o()
                    + "; drawn " + client.field_71466_p.drawn + " " + client.func_175599_af().drawn + "; fills " + AbstractGui.fills + ", blits " + AbstractGui.blits;
        }
        AbstractGui.fills = AbstractGui.blits = 0;
        client.field_71466_p.drawn.clear();
        client.func_175599_af().drawn.clear();
        if (!now.equals(shown)) System.out.println(now);
        shown = now;
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) host.line(line);
        }
    }
}
