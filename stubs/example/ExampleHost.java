/*
 * Example host for the stand-in, not part of the mod: it does what Forge and the game do for
 * taldetia and no more. It loads the mod through META-INF/mods.toml and its @Mod class, runs the
 * server and the client in one process, keeps run/config/<mod>-server.toml (re-read when it has
 * changed), logs in the player Dev, then turns each typed line into an action and prints what the
 * server sent the players: "/command", "op N", "join NAME", "as NAME".
 */
package example;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.authlib.GameProfile;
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
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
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
    /** The player whose lines are typed next. */
    public ServerPlayerEntity typing;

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
            Path path = Paths.get("run", "config", config.getFileName());
            Files.createDirectories(path.getParent());
            CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).preserveInsertionOrder().build();
            file.load();
            if (config.getSpec().setConfig(file)) file.save();
            configs.put(file, stamp(file));
            System.out.println("config " + path + " " + file.valueMap().keySet());
        }
        modBus.post(new RegistryEvent.Register());
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        client.integratedServer = server;
        client.field_71441_e = new World();
        System.out.println("loaded " + modClass.getName() + "; containers " + ForgeRegistries.CONTAINERS.getKeys() + "; "
                + subscribers + " client subscribers");
        NetworkRegistry.CHANNELS.forEach((name, channel) -> System.out.println("channel " + name + " with " + channel.messageCount() + " messages"));
        ServerPlayerEntity dev = join("Dev");
        System.out.println("Dev logged in; capabilities " + dev.func_189511_e(new CompoundNBT()).func_74775_l("ForgeCaps").func_150296_c());
    }

    /** Logs a player in as the server does; the first one is also the player of this process's client. */
    public ServerPlayerEntity join(ServerPlayerEntity player) {
        server.world.entities.add(player);
        server.func_184103_al().func_181057_v().add(player);
        ClientPlayerEntity copy = new ClientPlayerEntity(client.field_71441_e, player.func_146103_bH());
        copy.func_145769_d(player.func_145782_y());
        client.field_71441_e.entities.add(copy);
        if (client.field_71439_g == null) client.field_71439_g = copy;
        if (typing == null) typing = player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayerEntity join(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return join(new ServerPlayerEntity(server, server.world, new GameProfile(id, name)));
    }

    /** Runs a command as the player, as the server does for a typed line; a syntax error goes back to the player. */
    public int command(ServerPlayerEntity player, String command) throws IOException {
        reloadChangedConfigs();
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
            entry.getKey().load();
            entry.setValue(now);
        }
    }

    private static String stamp(CommentedFileConfig file) throws IOException {
        return Files.getLastModifiedTime(file.getNioPath()) + "/" + Files.size(file.getNioPath());
    }

    /** One typed line: the action, then a tick of both worlds, then what each player was sent. */
    public void line(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        if (line.startsWith("/")) {
            System.out.println("result " + command(typing, line.substring(1)));
        } else if (words[0].equals("op") && words.length == 2) {
            typing.permissionLevel = Integer.parseInt(words[1]);
        } else if (words[0].equals("join") && words.length == 2) {
            join(words[1]);
        } else if (words[0].equals("as") && words.length == 2) {
            ServerPlayerEntity player = server.func_184103_al().func_152612_a(words[1]);
            if (player != null) typing = player;
            else System.out.println("no player named " + words[1]);
        } else {
            System.out.println("unknown action: " + line + " (try /command, op N, join NAME, as NAME)");
        }
        server.world.tick();
        client.field_71441_e.tick();
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            for (ITextComponent message : player.messages) System.out.println("[" + player.func_146103_bH().getName() + "] " + message.getString());
            player.messages.clear();
        }
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) host.line(line);
        }
    }
}
