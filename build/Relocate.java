// Copies a jar with its class references moved from one package (or class) prefix to another:
// the Kotlin parcelize compiler plugin, built for the shaded (embeddable) compiler, gets its
// org.jetbrains.kotlin.com.intellij references moved back to com.intellij, the names of the plain
// compiler that kotlin-maven-plugin runs (the default); a library built on the old support library
// gets them moved to AndroidX, as Android's build does with Jetifier.
// Usage: java Relocate.java <in.jar> <out.jar> [from/prefix=to/prefix ...]
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Relocate {
    public static void main(String[] args) throws Exception {
        String[] moves = args.length > 2 ? java.util.Arrays.copyOfRange(args, 2, args.length)
                : new String[] {"org/jetbrains/kotlin/com/intellij/=com/intellij/"};
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Moves are tried in argument order and the first matching prefix wins, so put a
                // longer prefix before a shorter one that it starts with.
                for (String move : moves) {
                    // A move without '=' makes indexOf return -1, and substring then throws on the
                    // first name mapped.
                    String from = move.substring(0, move.indexOf('='));
                    // Only a leading match is replaced: with the default move,
                    // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                    // com/intellij/psi/PsiElement.
                    if (name.startsWith(from)) return move.substring(from.length() + 1) + name.substring(from.length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 keep the frames and max sizes as read, with their type names
                    // remapped, so the writer never loads classes to compute frames.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so sizes and checksum come from the
                // rewritten bytes; a duplicate name in the input makes putNextEntry throw.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
