package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

/** Compiles generated Java against the test class path (which holds the CORBA API) and loads it. */
final class JavaSources {

	private JavaSources() {
	}

	/** Compiles every .java file under the source roots into classes and returns a loader for them. */
	static URLClassLoader compile(Path classes, Path... sourceRoots) throws IOException {
		List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", classes.toString(), "-cp",
				System.getProperty("java.class.path")));
		for (Path root : sourceRoots)
			try (Stream<Path> s = Files.walk(root)) {
				args.addAll(s.map(Path::toString).filter(p -> p.endsWith(".java")).collect(Collectors.toList()));
			}
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		int rc = ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args.toArray(new String[0]));
		assertTrue(rc == 0, "generated Java does not compile:\n" + errors);
		return new URLClassLoader(new URL[] { classes.toUri().toURL() }, JavaSources.class.getClassLoader());
	}
}
