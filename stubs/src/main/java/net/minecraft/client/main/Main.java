// Stand-in for the game's launcher: loads the mods in <game dir>/mods, opens the title screen, then takes typed presses and ticks.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;

public class Main {

    public static void main(String[] args) throws Exception {
        // The first argument is the game directory, defaulting to run; Minecraft's Main takes a
        // --gameDir option instead.
        File gameDirectory = new File(args.length > 0 ? args[0] : "run");

        for (File jar : new File(gameDirectory, "mods").listFiles((dir, name) -> name.endsWith(".jar"))) {
            ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Main.class.getClassLoader());
            try (JarFile file = new JarFile(jar)) {
                JarEntry toml = file.getJarEntry("META-INF/neoforge.mods.toml");
                if (toml == null) continue;
                // Mod ids come from a regex over the raw file, not from a TOML parse as in FML.
                Matcher ids = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                        .matcher(new String(file.getInputStream(toml).readAllBytes()));
                while (ids.find()) ModList.get().loaded.add(ids.group(1));

                for (JarEntry entry : file.stream().filter(e -> e.getName().endsWith(".class")).toList()) {
                    Class<?> type = loader.loadClass(entry.getName().replace('/', '.').replace(".class", ""));
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                        NeoForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
        System.out.println("Loaded mods: " + ModList.get().loaded);

        Minecraft minecraft = new Minecraft(gameDirectory, 320, 240);
        minecraft.setScreen(new TitleScreen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The game has no such loop; here each stdin line is tick, escape or a button label.
        for (String line = ""; line != null; line = in.readLine()) {
            if (line.equals("tick")) {
                minecraft.screen.tick();
            } else if (line.equals("escape")) {
                minecraft.screen.keyPressed(256);
            } else if (!line.isEmpty()) {
                String label = line;
                minecraft.screen.renderables.stream().filter(b -> b.getMessage().getString().equals(label))
                        .findFirst().ifPresentOrElse(b -> b.onPress(), () -> System.out.println("No button [" + label + "]"));
            }
            if (!minecraft.isRunning()) {
                System.out.println("The game stopped.");
                return;
            }
            GuiGraphics graphics = new GuiGraphics();
            minecraft.screen.render(graphics, 0, 0, 0);
            System.out.println("== " + minecraft.screen.title.getString() + " ==");
            graphics.lines.forEach(System.out::println);
        }
    }
}
