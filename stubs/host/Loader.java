// Stand-in for NeoForge's loader: a Java agent applying the mixins neoforge.mods.toml names; main starts the mod.
package host;
import static com.simibubi.create.api.contraption.transformable.MovedBlockTransformerRegistries.BLOCK_ENTITY_TRANSFORMERS;
import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider {
    public static void premain(String args, Instrumentation instrumentation) {
        System.setProperty("mixin.service", Loader.class.getName());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        var mods = new Scanner(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml"));
        mods.findWithinHorizon("config\\s*=\\s*\"(.+?)\"", 0);
        // Only the first config value in neoforge.mods.toml is added, where NeoForge adds every
        // mixin config a mod lists.
        Mixins.addConfiguration(mods.match().group(1));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
                return loader == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
    }

    public static void start() {
        var modEventBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new com.example.lcc.LittletilesCreateCompat(modEventBus);
        // The queued work runs right after the event here; NeoForge runs it later on the main
        // thread.
        modEventBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent()).runQueuedWork();
    }

    public static void main(String[] args) {
        start();
        System.out.println("Movement behaviours: " + MovementBehaviour.REGISTRY.values() + "\nBlock entity transformers: " + BLOCK_ENTITY_TRANSFORMERS.values());
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "lcc"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new org.objectweb.asm.ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }
}
