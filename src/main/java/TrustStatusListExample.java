/*
 * Everything read and written goes through the one context from JAXBDebug.createContext: it
 * unmarshals the file, the nested loops walk scheme information, providers, services and their
 * extensions, and then the same context marshals the untouched root element. The root must stay
 * wrapped in its JAXBElement, because that wrapper supplies the element name the marshaller
 * writes.
 */
import be.fedict.eid.tsl.jaxb.tsl.ExtensionType;
import be.fedict.eid.tsl.jaxb.tsl.InternationalNamesType;
import be.fedict.eid.tsl.jaxb.tsl.TSPServiceType;
import be.fedict.eid.tsl.jaxb.tsl.TSPType;
import be.fedict.eid.tsl.jaxb.tsl.TrustStatusListType;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;

/**
 * Reads the trust status list file given as the one argument through {@link JAXBDebug#createContext},
 * prints its names and the classes that its service extensions came back as, then writes it back to
 * standard output.
 */
public class TrustStatusListExample {

	/**
	 * The file path must be the first argument; with no argument, args[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(final String[] args) throws Exception {
		JAXBContext context = JAXBDebug.createContext(TrustStatusListExample.class.getClassLoader());
		@SuppressWarnings("unchecked")
		JAXBElement<TrustStatusListType> root = (JAXBElement<TrustStatusListType>) context
				.createUnmarshaller().unmarshal(new File(args[0]));
		TrustStatusListType list = root.getValue();
		System.out.println("Scheme operator: " + name(list.getSchemeInformation().getSchemeOperatorName()));
		// A list with no provider list still gets its operator name printed and is written back.
		if (list.getTrustServiceProviderList() != null) {
			for (TSPType provider : list.getTrustServiceProviderList().getTrustServiceProvider()) {
				System.out.println("Trust service provider: " + name(provider.getTSPInformation().getTSPName()));
				for (TSPServiceType service : provider.getTSPServices().getTSPService()) {
					System.out.println("  Service: " + name(service.getServiceInformation().getServiceName()));
					// Services without information extensions are skipped, since there is nothing
					// to list.
					if (service.getServiceInformation().getServiceInformationExtensions() == null) {
						continue;
					}
					for (ExtensionType extension : service.getServiceInformation()
							.getServiceInformationExtensions().getExtension()) {
						for (Object content : extension.getContent()) {
							// Mixed content interleaves whitespace text as String items with
							// element items, so only non-strings are reported.
							// JAXBIntrospector.getValue unwraps a JAXBElement to its value and
							// returns any other object as it is.
							if (!(content instanceof String)) {
								System.out.println("    Extension: "
										+ JAXBIntrospector.getValue(content).getClass().getSimpleName());
							}
						}
					}
				}
			}
		}
		Marshaller marshaller = context.createMarshaller();
		// Indented output makes the echoed list readable.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(root, System.out);
	}

	/**
	 * Only the first name in the list is used, whatever its language; an empty list throws
	 * IndexOutOfBoundsException.
	 */
	private static String name(final InternationalNamesType names) {
		return names.getName().get(0).getValue();
	}
}
